/*
 * Bundles two captured values with a kind code so that twelve different three-argument callbacks
 * can share one class. invoke casts the captures and its own arguments to the types the chosen
 * target expects, then returns that target's result. Most kinds are Compose content calls taking a
 * scope or Modifier, a Composer and an Integer. Kinds 0 and 8 instead pass a Throwable, an untyped
 * value and a CoroutineContext, and kind 10 passes a SpanStyle and two Integers.
 */
package unnamed;

import android.text.Spannable;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import com.bririria.quartz.nip01Core.core.Event;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;
import org.solvevik.app.TopicPage;

public final class DispatchFunction3 implements Function3 {
  // Selects which target this instance delegates to.
  public final int kind;
  public final Object first;
  /**
   * The meaning of first and second depends entirely on kind: for kind 7 first is a MutableState
   * and second a TopicPage, while for kind 5 first is an Event.
   */
  public final Object second;

  /**
   * Fixes kind 9 and stores the arguments crosswise, putting orig into first and outer into
   * second. Case 9 reverses this, so the target still receives outer then orig, the order they
   * were given here.
   */
  public DispatchFunction3(Function0 outer, Function1 orig) {
    this.kind = 9;
    this.second = outer;
    this.first = orig;
  }

  @Override
  public final Object invoke(Object value1, Object value2, Object value3) {
    switch (kind) {
      case 0:
        // second and value2 are passed without a cast, so any object is accepted for them.
        return BufferedChannel.a((Function1) first, second, (Throwable) value1, value2, (CoroutineContext) value3);
      case 1:
        return CompassUiKt.podcastTabLabel((String) first, (String) second, (RowScope) value1, (Composer) value2, (Integer) value3);
      case 2:
        return ContextMenuUiKt.e((Function1) first, (ContextMenuColors) second, (ColumnScope) value1, (Composer) value2, (Integer) value3);
      case 3:
        return IndicationKt.b((Indication) first, (InteractionSource) second, (Modifier) value1, (Composer) value2, (Integer) value3);
      case 4:
        return MainActivityKt.renderSignerRow((MutableState) first, (MutableState) second, (RowScope) value1, (Composer) value2, (Integer) value3);
      case 5:
        return MainActivityKt.EventItem((Event) first, (MutableState) second, (LazyItemScope) value1, (Composer) value2, (Integer) value3);
      case 6:
        return MainActivityKt.showSections((List) first, (MutableState) second, (LazyItemScope) value1, (Composer) value2, (Integer) value3);
      case 7:
        return MainActivityKt.TopicItem((MutableState) first, (TopicPage) second, (LazyItemScope) value1, (Composer) value2, (Integer) value3);
      case 8:
        return MutexImpl.c((MutexImpl) first, second, (Throwable) value1, value2, (CoroutineContext) value3);
      case 9:
        return SelectionMagnifierKt.a((Function0) second, (Function1) first, (Modifier) value1, (Composer) value2, (Integer) value3);
      case 10:
        // Unlike the Compose cases, value2 and value3 are both cast to Integer and no Composer is
        // involved.
        return SpannableExtensions_androidKt.a((Spannable) first, (Function4) second, (SpanStyle) value1, (Integer) value2, (Integer) value3);
      // Kind 11 and any value above 11 or below 0 reach this branch.
      default:
        return TextFieldPressGestureFilterKt.b((Function1) first, (MutableInteractionSource) second, (Modifier) value1, (Composer) value2, (Integer) value3);
    }
  }

  /**
   * Caller must pair kind with first and second of the types that case casts to; nothing checks this
   * before invoke.
   */
  public DispatchFunction3(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}

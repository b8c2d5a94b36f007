/*
 * Holds four captured values and, when invoked with three more, forwards all seven to one of three
 * targets chosen by kind: a function in LazyLayoutKt, the app's DraftActions composable, or a
 * function in TextFieldCursorKt. The captured fields are untyped, so each kind relies on its
 * constructor being given the right types in the right order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.solvevik.app.Draft;
import org.solvevik.app.MainActivityKt;

public final class ComposeStateLambda implements Function3 {
  // Selects which composable this instance delegates to.
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Types are not checked here, so a mismatch only surfaces as a ClassCastException when invoke
   * runs. For kind 1 the order is MutableState, Function0, Draft, MutableState.
   */
  public ComposeStateLambda(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object invoke(Object value1, Object value2, Object value3) {
    switch (kind) {
      case 0:
        return LazyLayoutKt.a((LazyLayoutPrefetchState) first, (Modifier) second, (LazyLayoutMeasurePolicy) third, (State) fourth, (SaveableStateHolder) value1, (Composer) value2, (Integer) value3);
      case 1:
        return MainActivityKt.DraftActions((MutableState) first, (Function0) second, (Draft) third, (MutableState) fourth, (ColumnScope) value1, (Composer) value2, (Integer) value3);
      // Kind 2 and any other value outside 0 and 1 land here.
      default:
        return TextFieldCursorKt.b((Brush) first, (LegacyTextFieldState) second, (TextFieldValue) third, (OffsetMapping) fourth, (Modifier) value1, (Composer) value2, (Integer) value3);
    }
  }
}

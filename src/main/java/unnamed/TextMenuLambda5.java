/*
 * Provides four five-argument functions in one class, picked by kind. Kinds 0 to 2 forward a
 * context menu session, a data provider, a Function0, a Composer and an Integer to three dropdown
 * provider functions. Any other kind forwards a Context, ResolveInfo, Boolean, CharSequence and
 * TextRange to a process-text function.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextMenuLambda5 implements Function5 {
  // Selects which target this instance delegates to.
  public final int kind;

  /**
   * Only kind is captured, so all inputs arrive through invoke and one instance per kind can be
   * shared.
   */
  public TextMenuLambda5(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value1, Object value2, Object value3, Object value4, Object value5) {
    switch (kind) {
      case 0:
        return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) value1, (TextContextMenuDataProvider) value2, (Function0) value3, (Composer) value4, (Integer) value5);
      case 1:
        return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) value1, (TextContextMenuDataProvider) value2, (Function0) value3, (Composer) value4, (Integer) value5);
      case 2:
        return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) value1, (TextContextMenuDataProvider) value2, (Function0) value3, (Composer) value4, (Integer) value5);
      // Kind 3 and every other value outside 0 to 2 reach this branch, whose argument types differ
      // entirely from the cases above.
      default:
        return ProcessTextApi23Impl.b((Context) value1, (ResolveInfo) value2, (Boolean) value3, (CharSequence) value4, (TextRange) value5);
    }
  }
}

/*
 * Wraps one MutableState as a three-argument Compose content function. Compose supplies a scope
 * receiver, a Composer and an int flag, and invoke forwards the state plus those three to one of
 * eight composable helpers, picked by a kind fixed at construction. Kinds 0 to 4 expect a RowScope
 * receiver, while 5, 6 and any other value expect a LazyItemScope. The helper's return value is
 * passed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;

public final class ComposeScopeLambda implements Function3 {
  // Selects which composable this instance delegates to.
  public final int kind;
  /**
   * Shared by every kind, and always passed to the helper as the first argument, ahead of the
   * scope.
   */
  public final MutableState state;

  public ComposeScopeLambda(MutableState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    // Any kind outside 0 to 6, such as 7 or -1, falls to the default branch and renders
    // FooterItem, so an unexpected kind still runs instead of failing.
    switch (kind) {
      case 0:
        {
          RowScope scope = (RowScope) first;
          Composer composer = (Composer) second;
          // Unboxing throws a NullPointerException if the third argument is null and a
          // ClassCastException if it is not an Integer; the same holds in every branch.
          int flag = (Integer) third;
          return CompassUiKt.expandToggleLabel(state, scope, composer, flag);
        }
      case 1:
        {
          RowScope scope = (RowScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return CompassUiKt.readMoreLabel(state, scope, composer, flag);
        }
      case 2:
        {
          RowScope scope = (RowScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return CompassUiKt.transcriptLabel(state, scope, composer, flag);
        }
      case 3:
        {
          RowScope scope = (RowScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return CompassUiKt.episodeLabel(state, scope, composer, flag);
        }
      case 4:
        {
          RowScope scope = (RowScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return MainActivityKt.renderDraftRowActions(state, scope, composer, flag);
        }
      case 5:
        {
          LazyItemScope scope = (LazyItemScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return MainActivityKt.SectionHeader(state, scope, composer, flag);
        }
      case 6:
        {
          LazyItemScope scope = (LazyItemScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return MainActivityKt.renderSearchResults(state, scope, composer, flag);
        }
      default:
        {
          LazyItemScope scope = (LazyItemScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          return MainActivityKt.FooterItem(state, scope, composer, flag);
        }
    }
  }
}

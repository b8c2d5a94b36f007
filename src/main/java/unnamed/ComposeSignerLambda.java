/*
 * Captures the state, storage, signer, coroutine scope and context that two composables need, so
 * Compose can call them later as a three-argument content function. The first constructor builds
 * kind 0, which renders SignerColumnContent inside a ColumnScope. The second builds kind 1, which
 * renders FeedItem inside a LazyItemScope. Two Object fields change type with the kind, and invoke
 * casts them back before forwarding, so each constructor and its invoke branch must agree on what
 * those fields hold.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.solvevik.app.LocalStore;
import org.solvevik.app.MainActivityKt;

public final class ComposeSignerLambda implements Function3 {
  // 0: signer column content, 1: feed item.
  public final int kind;
  public final MutableState state;
  public final LocalStore store;
  public final NostrSignerExternal signer;
  public final CoroutineScope scope;
  public final Context context;
  public final MutableState secondState;
  public final MutableState thirdState;
  public final MutableState fourthState;
  // Holds the activity result launcher for kind 0 and a State for kind 1.
  public final Object launcher;
  public final MutableState fifthState;
  public final MutableState sixthState;
  public final MutableState seventhState;
  public final MutableState eighthState;
  public final MutableState ninthState;
  public final MutableState tenthState;
  // Holds a MutableState for kind 0 and a List for kind 1.
  public final Object extra;

  /**
   * Kind 0 constructor: launcher receives the ManagedActivityResultLauncher and extra receives the
   * last MutableState, matching the casts in invoke's case 0. Because kind is final and set only
   * here and in the other constructor, those casts always match the stored types.
   */
  public ComposeSignerLambda(Context context, ManagedActivityResultLauncher launcher, MutableState state, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState extra, NostrSignerExternal signer, CoroutineScope scope, LocalStore store) {
    this.kind = 0;
    this.state = state;
    this.store = store;
    this.signer = signer;
    this.scope = scope;
    this.context = context;
    this.secondState = secondState;
    this.thirdState = thirdState;
    this.fourthState = fourthState;
    this.launcher = launcher;
    this.fifthState = fifthState;
    this.sixthState = sixthState;
    this.seventhState = seventhState;
    this.eighthState = eighthState;
    this.ninthState = ninthState;
    this.tenthState = tenthState;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    // Only 0 or 1 can reach this switch, since each constructor hard-codes kind, so the default
    // branch serves kind 1 alone.
    switch (kind) {
      case 0:
        {
          ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.launcher;
          MutableState extra = (MutableState) this.extra;
          ColumnScope scope = (ColumnScope) first;
          Composer composer = (Composer) second;
          int flag = (Integer) third;
          // The argument order here differs from the FeedItem call below. The numbered state
          // fields follow each constructor's parameter positions, not a shared meaning, so the
          // same field name can carry different values for each kind.
          return MainActivityKt.SignerColumnContent(this.state, this.store, this.signer, this.scope, this.context, this.secondState, this.thirdState, this.fourthState, launcher, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, extra, scope, composer, flag);
        }
      default:
        {
          List extra = (List) this.extra;
          State launcher = (State) this.launcher;
          LazyItemScope scope = (LazyItemScope) first;
          Composer composer = (Composer) second;
          // As in case 0, a null or non-Integer third argument fails at this unboxing before
          // FeedItem runs.
          int flag = (Integer) third;
          return MainActivityKt.FeedItem(extra, this.signer, this.store, this.scope, this.state, launcher, this.secondState, this.thirdState, this.context, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, scope, composer, flag);
        }
    }
  }

  /**
   * Kind 1 constructor: extra receives the List handed to FeedItem, and launcher receives a State,
   * which invoke's default branch casts back; this kind takes no activity result launcher.
   */
  public ComposeSignerLambda(List extra, NostrSignerExternal signer, LocalStore store, CoroutineScope scope, MutableState state, State launcher, MutableState secondState, MutableState thirdState, Context context, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState) {
    this.kind = 1;
    this.extra = extra;
    this.signer = signer;
    this.store = store;
    this.scope = scope;
    this.state = state;
    this.launcher = launcher;
    this.secondState = secondState;
    this.thirdState = thirdState;
    this.context = context;
    this.fourthState = fourthState;
    this.fifthState = fifthState;
    this.sixthState = sixthState;
    this.seventhState = seventhState;
    this.eighthState = eighthState;
    this.ninthState = ninthState;
    this.tenthState = tenthState;
  }
}

/*
 * Defers a calculation over a MultiParagraphIntrinsics until invoke, choosing one of two functions
 * by kind: kind 0 uses b and every other value uses a.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class ParagraphSizeFn implements Function0 {
  // Selects which intrinsic value is computed.
  public final int kind;
  public final MultiParagraphIntrinsics intrinsics;

  public ParagraphSizeFn(MultiParagraphIntrinsics intrinsics, int kind) {
    this.kind = kind;
    this.intrinsics = intrinsics;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MultiParagraphIntrinsics.b(intrinsics);
      default:
        return MultiParagraphIntrinsics.a(intrinsics);
    }
  }
}

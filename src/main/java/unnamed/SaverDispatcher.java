/*
 * Selects one of thirty two-argument save functions by an int fixed at construction, letting a
 * single stateless class stand in for many Function2 callbacks. invoke casts both arguments to the
 * pair its branch expects and returns the target's result as is; a wrong type fails with
 * ClassCastException. Most branches take a SaverScope first and the value being saved second,
 * while 26 and 27 instead take a KClass and a List.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

public final class SaverDispatcher implements Function2 {
    /**
     * Read only in invoke; numbers 0 to 28 have their own branch and every other number reaches
     * the default branch.
     */
    public final int variant;

    public SaverDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                // Variants 0 to 19 go to SaversKt and 20 to 24 to Savers_androidKt, each with the
                // scope first and the value second.
                return SaversKt.h0((SaverScope) first, (TextDirection) second);
            case 1:
                return SaversKt.c((SaverScope) first, (Hyphens) second);
            case 2:
                return SaversKt.m((SaverScope) first, (FontStyle) second);
            case 3:
                return SaversKt.i((SaverScope) first, (FontSynthesis) second);
            case 4:
                return SaversKt.N((SaverScope) first, (TextUnit) second);
            case 5:
                return SaversKt.t((SaverScope) first, (LinkAnnotation.Clickable) second);
            case 6:
                return SaversKt.u((SaverScope) first, (TextUnitType) second);
            case 7:
                return SaversKt.K((SaverScope) first, (Offset) second);
            case 8:
                return SaversKt.Q((SaverScope) first, (AnnotatedString.Range) second);
            case 9:
                return SaversKt.M((SaverScope) first, (LocaleList) second);
            case 10:
                return SaversKt.a0((SaverScope) first, (Locale) second);
            case 11:
                return SaversKt.l((SaverScope) first, (LineHeightStyle) second);
            case 12:
                return SaversKt.O((SaverScope) first, (LineHeightStyle.Alignment) second);
            case 13:
                return SaversKt.R((SaverScope) first, (LineHeightStyle.Trim) second);
            case 14:
                return SaversKt.V((SaverScope) first, (LineHeightStyle.Mode) second);
            case 15:
                return SaversKt.r((SaverScope) first, (VerbatimTtsAnnotation) second);
            case 16:
                return SaversKt.e0((SaverScope) first, (ParagraphStyle) second);
            case 17:
                return SaversKt.H((SaverScope) first, (UrlAnnotation) second);
            case 18:
                return SaversKt.j((SaverScope) first, (SpanStyle) second);
            case 19:
                return SaversKt.s((SaverScope) first, (TextLinkStyles) second);
            case 20:
                return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 21:
                return Savers_androidKt.i((SaverScope) first, (EmojiSupportMatch) second);
            case 22:
                return Savers_androidKt.g((SaverScope) first, (LineBreak) second);
            case 23:
                return Savers_androidKt.e((SaverScope) first, (TextMotion) second);
            case 24:
                return Savers_androidKt.c((SaverScope) first, (TextMotion.Linearity) second);
            case 25:
                // The scope and the ScrollState to save go to a static method on ScrollState
                // itself rather than to a SaversKt method.
                return ScrollState.b((SaverScope) first, (ScrollState) second);
            case 26:
                // These two branches share argument types and order and differ only in whether
                // SerializersCacheKt.e or f is called, so swapping variants 26 and 27 would still
                // compile yet call the other method.
                return SerializersCacheKt.e((KClass) first, (List) second);
            case 27:
                return SerializersCacheKt.f((KClass) first, (List) second);
            case 28:
                // The only branch here that goes through a Companion type, passing both the scope
                // and the SheetState.
                return ((SheetState.Companion) null).b((SaverScope) first, (SheetState) second);
            // Variant 29 and any out-of-range number end here and expect a
            // TextFieldScrollerPosition as the second argument.
            default:
                return TextFieldScrollerPosition.a((SaverScope) first, (TextFieldScrollerPosition) second);
        }
    }
}

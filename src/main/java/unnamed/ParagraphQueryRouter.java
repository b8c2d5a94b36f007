/*
 * Adapts three four-argument calls to Kotlin's Function4, with one captured object per instance.
 * invoke chooses the call by case number and casts the target and arguments. Case 0 takes a font
 * family, weight, style and synthesis. Case 1 takes a database, cursor driver, table-name string
 * and SQLiteQuery. Any other case takes lazy list item content.
 */
package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ParagraphQueryRouter implements Function4 {
    public final int caseId;
    /**
     * Its type depends on the case: an AndroidParagraphIntrinsics for case 0, a SupportSQLiteQuery
     * for case 1, or a Function3 for the default.
     */
    public final Object target;

    public ParagraphQueryRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.caseId) {
            case 0: return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) this.target, (FontFamily) first, (FontWeight) second, (FontStyle) third, (FontSynthesis) fourth);
            case 1: return FrameworkSQLiteDatabase.f((SupportSQLiteQuery) this.target, (SQLiteDatabase) first, (SQLiteCursorDriver) second, (String) third, (SQLiteQuery) fourth);
            // The default hands the captured Function3 to LazyListIntervalContent, along with the
            // item scope, an Integer, the Composer and an Integer.
            default: return LazyListIntervalContent.b((Function3) this.target, (LazyItemScope) first, (Integer) second, (Composer) third, (Integer) fourth);
        }
    }
}

/*
 * Binds one string to a chosen static call, so code expecting a one-argument Kotlin function can
 * pass in a database, connection, semantics receiver, tag builder or similar object and have it
 * combined with that string. The selector is fixed at construction and picks the target in invoke.
 * Every branch passes the captured text first and the invoke argument second, cast to the type
 * that branch expects.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.bririria.quartz.experimental.music.playlist.MusicPlaylistEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip11RelayInfo.Nip11RelayInformation;
import com.bririria.quartz.nip34Git.git.GitUploadPackV2;
import com.bririria.quartz.nip51Lists.peopleList.PeopleListEvent;
import com.bririria.quartz.nip51Lists.releaseArtifactSet.ReleaseArtifactSetEvent;
import com.bririria.quartz.nip53LiveActivities.raid.LiveActivitiesRaidEvent;
import com.bririria.quartz.nip86RelayManagement.server.Nip86Server;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.ContributionSection;
import org.solvevik.app.ContributionWorkspaceKt;

public final class DispatchingFunction1String implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, takes the default.
     */
    public final int selector;
    /**
     * Set once by the constructor and passed unchanged as the first argument of whichever call the
     * selector picks.
     */
    public final String text;

    /**
     * The string comes before the selector here, so new DispatchingFunction1String("k", 13) stores
     * selector 13 and text "k".
     */
    public DispatchingFunction1String(String text, int mode) {
        this.selector = mode;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast in each branch must match what the caller supplies. Passing, for example, a
        // SemanticsPropertyReceiver with selector 4 throws ClassCastException before any target
        // runs.
        switch (this.selector) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(this.text, (SupportSQLiteDatabase) obj);
            case 1:
                return BottomSheetDefaults.a(this.text, (SemanticsPropertyReceiver) obj);
            case 2:
                return CompassUiKt.setSectionDescription(this.text, (SemanticsPropertyReceiver) obj);
            case 3:
                return ContributionWorkspaceKt.sectionKey(this.text, (ContributionSection) obj);
            case 4:
                // Cases 4 to 6 reach three different members of DependencyDao_Impl that all take
                // (String, SQLiteConnection), so only the selector tells them apart.
                return DependencyDao_Impl.a(this.text, (SQLiteConnection) obj);
            case 5:
                return DependencyDao_Impl.c(this.text, (SQLiteConnection) obj);
            case 6:
                return DependencyDao_Impl.d(this.text, (SQLiteConnection) obj);
            case 7:
                return GitUploadPackV2.a(this.text, (ByteArrayOutputStream) obj);
            case 8:
                return IconKt.c(this.text, (SemanticsPropertyReceiver) obj);
            case 9:
                return ImageKt.b(this.text, (SemanticsPropertyReceiver) obj);
            case 10:
                // Cases 10 and 21 expect a String[] rather than a builder or connection object.
                return LiveActivitiesRaidEvent.a(this.text, (String[]) obj);
            case 11:
                return ModalBottomSheetKt.k(this.text, (SemanticsPropertyReceiver) obj);
            case 12:
                return ((MusicPlaylistEvent.Companion) null).d(this.text, (TagArrayBuilder) obj);
            case 13:
                // Selectors 13, 14 and 15 all take a Nip11RelayInformation and map, in that order,
                // to members c, a and b.
                return Nip86Server.c(this.text, (Nip11RelayInformation) obj);
            case 14:
                return Nip86Server.a(this.text, (Nip11RelayInformation) obj);
            case 15:
                return Nip86Server.b(this.text, (Nip11RelayInformation) obj);
            case 16:
                return ((PeopleListEvent.Companion) null).b(this.text, (TagArrayBuilder) obj);
            case 17:
                return ((PeopleListEvent.Companion) null).a(this.text, (TagArrayBuilder) obj);
            case 18:
                return PreferenceDao_Impl.a(this.text, (SQLiteConnection) obj);
            case 19:
                return ((ReleaseArtifactSetEvent.Companion) null).b(this.text, (TagArrayBuilder) obj);
            case 20:
                return SystemIdInfoDao_Impl.a(this.text, (SQLiteConnection) obj);
            case 21:
                return TagArrayBuilder.a(this.text, (String[]) obj);
            case 22:
                return TextFieldImplKt.g(this.text, (SemanticsPropertyReceiver) obj);
            case 23:
                return WorkNameDao_Impl.a(this.text, (SQLiteConnection) obj);
            case 24:
                return WorkProgressDao_Impl.a(this.text, (SQLiteConnection) obj);
            case 25:
                return WorkSpecDao_Impl.A(this.text, (SQLiteConnection) obj);
            case 26:
                return WorkSpecDao_Impl.n(this.text, (SQLiteConnection) obj);
            case 27:
                return WorkSpecDao_Impl.e(this.text, (SQLiteConnection) obj);
            case 28:
                return WorkSpecDao_Impl.k(this.text, (SQLiteConnection) obj);
            // Selector 29, and any value outside 0 to 28, ends here. For example, selector 42
            // calls WorkSpecDao_Impl.l(text, connection).
            default:
                return WorkSpecDao_Impl.l(this.text, (SQLiteConnection) obj);
        }
    }
}

/*
 * One adapter class implements five callback interfaces at once, and each method forwards its
 * arguments together with the stored target to a fixed static or companion call. Only accept()
 * reads kind; onActivityResult, both create methods and filter each use one fixed receiver, so
 * target must be of the type the interface in use expects. Which interface applies depends on
 * where the instance is registered. Note that the constructor takes target before kind.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.bririria.quartz.experimental.ephemChat.chat.RoomId;
import com.bririria.quartz.experimental.ephemChat.db.EphemeralRoomCache;
import com.bririria.quartz.experimental.ephemChat.db.Room;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.client.reqs.stats.ReqStatsRepository;
import com.bririria.quartz.nip01Core.relay.server.ConnectionRegistry;
import com.bririria.quartz.nip01Core.relay.server.RelaySession;
import com.bririria.quartz.utils.cache.CacheCollectors;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallbackDispatcher implements ActivityResultCallback, ICacheBiConsumer, CacheCollectors.BiFilter, SupportSQLiteOpenHelper.Factory, EventListener.Factory {
    // Selects which consumer accept() delegates to.
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onActivityResult(Object obj) {
        ActivityResultRegistryKt.a((State) target, obj);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Only kinds 1 and 3 are matched; every other value, including 0 and 2, falls to the
        // ReqStatsRepository branch, which casts target to Function3.
        switch (kind) {
            case 1:
                ConnectionRegistry.a((ConnectionRegistry) target, (Long) obj, (RelaySession) obj2);
                return;
            case 3:
                PoolCounts.h((LinkedHashSet) target, (String) obj, (Map) obj2);
                return;
            default:
                ReqStatsRepository.a((Function3) target, (Integer) obj, (ReqStatsRepository.Counter) obj2);
                return;
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Casts target to Context; the Configuration is passed on unchanged.
        return ((WorkDatabase.Companion) null).a((Context) target, configuration);
    }

    @Override
    public EventListener create(Call call) {
        // Ignores kind. target must be the EventListener that every call shares.
        return (EventListener) target;
    }

    @Override
    public boolean filter(Object obj, Object obj2) {
        // target is cast to String and passed first, ahead of the RoomId and Room pair being
        // filtered.
        return EphemeralRoomCache.a((String) target, (RoomId) obj, (Room) obj2);
    }
}

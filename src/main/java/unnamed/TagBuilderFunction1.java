/*
 * Captures the inputs for building event tags and, when invoked with a TagArrayBuilder, hands them
 * to a companion builder method. Kind 0 targets metadata events and kind 1 targets music-track
 * events. Both kinds share fields with different types, so each constructor fixes its kind to keep
 * invoke's casts consistent.
 */
package unnamed;

import com.bririria.quartz.experimental.music.track.MusicTrackEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.metadata.MetadataEvent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TagBuilderFunction1 implements Function1 {
    public final int kind;
    public final String key;
    public final String value;
    public final String label;
    /**
     * A Map for kind 0 or a String for kind 1.
     */
    public final Object payload;
    public final Object secondary;
    /**
     * A Function1 for kind 0 or an Integer for kind 1.
     */
    public final Object sink;

    public TagBuilderFunction1(Map payload, MetadataEvent secondary, String key, String value, String label, Function1 sink) {
        this.kind = 0;
        this.payload = payload;
        this.secondary = secondary;
        this.key = key;
        this.value = value;
        this.label = label;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (kind) {
            case 0:
                return ((MetadataEvent.Companion) null).c((Map) payload, (MetadataEvent) secondary, this.key, this.value, this.label, (Function1) sink, (TagArrayBuilder) builder);
            default:
                return ((MusicTrackEvent.Companion) null).b(this.key, this.value, this.label, (String) payload, (String) secondary, (Integer) sink, (TagArrayBuilder) builder);
        }
    }

    /**
     * The parameter order differs from the call: payload, sink and secondary arrive fourth to
     * sixth, but the builder receives them as payload, secondary, sink.
     */
    public TagBuilderFunction1(String key, String value, String label, String payload, Integer sink, String secondary) {
        this.kind = 1;
        this.key = key;
        this.value = value;
        this.label = label;
        this.payload = payload;
        this.secondary = secondary;
        this.sink = sink;
    }
}

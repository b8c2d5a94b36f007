/*
 * Picks one of thirty tag-building targets by kind and hands it the single invoke argument. Kinds
 * 0 to 28 walk the imported NIP90 event types in alphabetical order of their packages, request
 * before response where both exist. NNSEvent then takes kind 29 and every other value. Every
 * branch but one treats the argument as a TagArrayBuilder and calls method a through the matching
 * Companion type; kind 16 instead passes an InputTag to a static method on the text generation
 * request class.
 */
package unnamed;

import com.bririria.quartz.experimental.nns.NNSEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip90Dvms.eventTimestamping.NIP90EventTimestampingResponseEvent;
import com.bririria.quartz.nip90Dvms.imageGeneration.NIP90ImageGenerationRequestEvent;
import com.bririria.quartz.nip90Dvms.imageGeneration.NIP90ImageGenerationResponseEvent;
import com.bririria.quartz.nip90Dvms.imageToVideo.NIP90ImageToVideoRequestEvent;
import com.bririria.quartz.nip90Dvms.imageToVideo.NIP90ImageToVideoResponseEvent;
import com.bririria.quartz.nip90Dvms.malwareScanning.NIP90MalwareScanRequestEvent;
import com.bririria.quartz.nip90Dvms.malwareScanning.NIP90MalwareScanResponseEvent;
import com.bririria.quartz.nip90Dvms.opReturn.NIP90OpReturnRequestEvent;
import com.bririria.quartz.nip90Dvms.opReturn.NIP90OpReturnResponseEvent;
import com.bririria.quartz.nip90Dvms.peopleSearch.NIP90PeopleSearchRequestEvent;
import com.bririria.quartz.nip90Dvms.peopleSearch.NIP90PeopleSearchResponseEvent;
import com.bririria.quartz.nip90Dvms.status.NIP90StatusEvent;
import com.bririria.quartz.nip90Dvms.summarization.NIP90SummarizationRequestEvent;
import com.bririria.quartz.nip90Dvms.summarization.NIP90SummarizationResponseEvent;
import com.bririria.quartz.nip90Dvms.tags.InputTag;
import com.bririria.quartz.nip90Dvms.textExtraction.NIP90TextExtractionRequestEvent;
import com.bririria.quartz.nip90Dvms.textExtraction.NIP90TextExtractionResponseEvent;
import com.bririria.quartz.nip90Dvms.textGeneration.NIP90TextGenerationRequestEvent;
import com.bririria.quartz.nip90Dvms.textGeneration.NIP90TextGenerationResponseEvent;
import com.bririria.quartz.nip90Dvms.textToSpeech.NIP90TextToSpeechRequestEvent;
import com.bririria.quartz.nip90Dvms.textToSpeech.NIP90TextToSpeechResponseEvent;
import com.bririria.quartz.nip90Dvms.translation.NIP90TranslationRequestEvent;
import com.bririria.quartz.nip90Dvms.translation.NIP90TranslationResponseEvent;
import com.bririria.quartz.nip90Dvms.userDiscoveryRequest.NIP90UserDiscoveryRequestEvent;
import com.bririria.quartz.nip90Dvms.userDiscoveryResponse.NIP90UserDiscoveryResponseEvent;
import com.bririria.quartz.nip90Dvms.videoConversion.NIP90VideoConversionRequestEvent;
import com.bririria.quartz.nip90Dvms.videoConversion.NIP90VideoConversionResponseEvent;
import com.bririria.quartz.nip90Dvms.videoTranslation.NIP90VideoTranslationRequestEvent;
import com.bririria.quartz.nip90Dvms.videoTranslation.NIP90VideoTranslationResponseEvent;

import kotlin.jvm.functions.Function1;

public final class TagBuilderDispatcher implements Function1 {
    /**
     * Chosen once at construction; the class holds nothing else, so two instances with the same
     * kind behave the same.
     */
    public final int kind;

    public TagBuilderDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Because default covers every value outside 0 to 28, a negative or too-large kind reaches
        // the NNSEvent branch rather than failing.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only timestamping entry: that group has a response builder here
                // but no request one.
                return ((NIP90EventTimestampingResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 1:
                // Kinds 1 to 10 come in request/response pairs for image generation, image to
                // video, malware scan, op return and people search, with each request on the odd
                // kind and its response on the next even one.
                return ((NIP90ImageGenerationRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 2:
                return ((NIP90ImageGenerationResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 3:
                return ((NIP90ImageToVideoRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 4:
                return ((NIP90ImageToVideoResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 5:
                return ((NIP90MalwareScanRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 6:
                return ((NIP90MalwareScanResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 7:
                return ((NIP90OpReturnRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 8:
                return ((NIP90OpReturnResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 9:
                return ((NIP90PeopleSearchRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 10:
                return ((NIP90PeopleSearchResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 11:
                // Kind 11, the status event, has no partner, so for summarization and text
                // extraction (12 to 15) requests sit on even kinds and responses on odd ones.
                return ((NIP90StatusEvent.Companion) null).a((TagArrayBuilder) value);
            case 12:
                return ((NIP90SummarizationRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 13:
                return ((NIP90SummarizationResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 14:
                return ((NIP90TextExtractionRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 15:
                return ((NIP90TextExtractionResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 16:
                // This is the only branch whose argument is an InputTag rather than a
                // TagArrayBuilder, and it calls a static method a on the event class itself; a
                // TagArrayBuilder passed with kind 16 throws ClassCastException.
                return NIP90TextGenerationRequestEvent.a((InputTag) value);
            case 17:
                // After the extra InputTag entry the pairs go back to request on odd and response
                // on even: 17 and 18 for text generation, then text to speech, translation, user
                // discovery, video conversion and video translation up to 28.
                return ((NIP90TextGenerationRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 18:
                return ((NIP90TextGenerationResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 19:
                return ((NIP90TextToSpeechRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 20:
                return ((NIP90TextToSpeechResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 21:
                return ((NIP90TranslationRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 22:
                return ((NIP90TranslationResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 23:
                return ((NIP90UserDiscoveryRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 24:
                return ((NIP90UserDiscoveryResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 25:
                return ((NIP90VideoConversionRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 26:
                return ((NIP90VideoConversionResponseEvent.Companion) null).a((TagArrayBuilder) value);
            case 27:
                return ((NIP90VideoTranslationRequestEvent.Companion) null).a((TagArrayBuilder) value);
            case 28:
                return ((NIP90VideoTranslationResponseEvent.Companion) null).a((TagArrayBuilder) value);
            default:
                // NNSEvent sits outside the NIP90 packages but is reached through the same
                // Companion call shape as the other builders.
                return ((NNSEvent.Companion) null).a((TagArrayBuilder) value);
        }
    }

}

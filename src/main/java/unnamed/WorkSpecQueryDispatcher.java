/*
 * Maps an index to one of twenty single-argument targets. Indexes 0 to 5 pass a SQLiteConnection
 * to WorkSpecDao_Impl functions; the rest pass a TagArrayBuilder to a method of a workflow,
 * workout or zap-poll event's Companion type. It stores only the index, so the caller must supply
 * the argument type that the index expects.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.bririria.quartz.buzz.workflow.WorkflowApprovalDeniedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowApprovalGrantedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowApprovalRequestedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowCancelledEvent;
import com.bririria.quartz.buzz.workflow.WorkflowCompletedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowDefEvent;
import com.bririria.quartz.buzz.workflow.WorkflowFailedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowStepCompletedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowStepFailedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowStepStartedEvent;
import com.bririria.quartz.buzz.workflow.WorkflowTriggerEvent;
import com.bririria.quartz.buzz.workflow.WorkflowTriggeredEvent;
import com.bririria.quartz.experimental.fitness.workout.WorkoutRecordEvent;
import com.bririria.quartz.experimental.zapPolls.ZapPollEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;

import kotlin.jvm.functions.Function1;

// Shared single-argument lambda; the switch index selects which target is invoked.
public final class WorkSpecQueryDispatcher implements Function1 {
    /**
     * The only field. Any index below 0 or above 18 behaves like 19 and reaches the ZapPollEvent
     * branch.
     */
    public final int switchIndex;

    public WorkSpecQueryDispatcher(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // The connection comes from the caller; this class neither opens nor closes it, so
                // its lifetime stays with whoever invokes the lambda.
                return WorkSpecDao_Impl.r((SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.i((SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.o((SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.c((SQLiteConnection) obj);
            case 4:
                return WorkSpecDao_Impl.u((SQLiteConnection) obj);
            case 5:
                return WorkSpecDao_Impl.a((SQLiteConnection) obj);
            case 6:
                // From index 6 on, the argument must be a TagArrayBuilder. A SQLiteConnection
                // passed here throws ClassCastException while the argument is cast.
                return ((WorkflowApprovalDeniedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 7:
                return ((WorkflowApprovalGrantedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 8:
                return ((WorkflowApprovalRequestedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 9:
                return ((WorkflowCancelledEvent.Companion) null).a((TagArrayBuilder) obj);
            case 10:
                return ((WorkflowCompletedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 11:
                return ((WorkflowDefEvent.Companion) null).a((TagArrayBuilder) obj);
            case 12:
                return ((WorkflowFailedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 13:
                return ((WorkflowStepCompletedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 14:
                return ((WorkflowStepFailedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 15:
                return ((WorkflowStepStartedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 16:
                return ((WorkflowTriggerEvent.Companion) null).a((TagArrayBuilder) obj);
            case 17:
                return ((WorkflowTriggeredEvent.Companion) null).a((TagArrayBuilder) obj);
            case 18:
                return ((WorkoutRecordEvent.Companion) null).a((TagArrayBuilder) obj);
            default:
                return ((ZapPollEvent.Companion) null).a((TagArrayBuilder) obj);
        }
    }
}

/*
 * Supplies the RxJava schedulers used for computation, I/O and UI-thread work.
 */
package com.android.roam.travelapp.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

}

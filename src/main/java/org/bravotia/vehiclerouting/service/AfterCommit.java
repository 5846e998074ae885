package org.bravotia.vehiclerouting.service;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionSynchronizationRegistry;

import io.quarkus.arc.Arc;

/**
 * Runs an action once the current transaction has committed, or at once when there is none. The planner's plans
 * are looked up in the database from the solver's thread, which sees only what is committed.
 */
public final class AfterCommit {

    private AfterCommit() {
    }

    public static void run(Runnable action) {
        TransactionSynchronizationRegistry registry =
                Arc.container().instance(TransactionSynchronizationRegistry.class).get();
        // With no transaction there is nothing to wait for, so the action runs at once on this
        // thread.
        if (registry.getTransactionStatus() == Status.STATUS_NO_TRANSACTION) {
            action.run();
            return;
        }
        registry.registerInterposedSynchronization(new Synchronization() {
            @Override
            public void beforeCompletion() {
            }

            @Override
            public void afterCompletion(int status) {
                // On rollback the action is dropped and never runs.
                if (status == Status.STATUS_COMMITTED) {
                    action.run();
                }
            }
        });
    }
}

package com.ironsource.adqualitysdk.sdk.text;

/** Runs the step that InitTask was given, on the main thread. */
final class RunInitStepTask extends Task {
    private final InitTask owner;

    RunInitStepTask(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.runnable.run();
    }
}

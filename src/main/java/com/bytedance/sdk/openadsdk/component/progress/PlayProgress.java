/*
 * Holds playback progress: a current time and duration as longs, a float total time and a paused
 * flag, each stored by its own setter with no checks or links between them.
 */
package com.bytedance.sdk.openadsdk.component.progress;

public final class PlayProgress {

    private float totalTime;

    private boolean paused;
    private long currentTime;
    private long duration;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Kept as a float, unlike the long current time and duration, and not derived from either.
     */
    public void setTotalTime(float totalTime) {
        new StringBuilder("setTotalTime() called with: time = [").append(totalTime).append("]");
        this.totalTime = totalTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}

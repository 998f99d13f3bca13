/*
 * Parameterless command; the implementations here start or finish an activity.
 */
package daily.watch.video.status.OldDataPack.ads;

public interface Action {
    void execute();
}

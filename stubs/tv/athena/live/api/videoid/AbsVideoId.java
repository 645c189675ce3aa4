// Stand-in for the live SDK's id of a video to play.
package tv.athena.live.api.videoid;

public abstract class AbsVideoId {
}

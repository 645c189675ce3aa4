// Stand-in for the live SDK's id of the mixed video of all mics.
package tv.athena.live.api.videoid;

public class MixVideoId extends AbsVideoId {

    @Override
    public String toString() {
        return "MixVideoId";
    }
}

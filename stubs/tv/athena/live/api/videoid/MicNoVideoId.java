// Stand-in for the live SDK's id of one mic's video.
package tv.athena.live.api.videoid;

public class MicNoVideoId extends AbsVideoId {

    public final int micNo;

    public MicNoVideoId(int micNo) {
        this.micNo = micNo;
    }

    @Override
    public String toString() {
        return "MicNoVideoId(" + micNo + ")";
    }
}

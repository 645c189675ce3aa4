// Stand-in for the live SDK's stream-forward settings (type only here).
package tv.athena.live.api.stream.param;

public class ForwardStreamParam {
}

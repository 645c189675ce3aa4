// Stand-in for the media layer's stream publisher: there is no stream, so the publish parameters are the ones the host hands it.
package com.yy.mobile.host;

import com.yy.mobile.pluginstartlive.media.publisher.IVideoPublisher;
import com.yy.mobile.pluginstartlive.media.publisher.PublishVideoParamsEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** Set on {@code VideoPublishHolder} while the anchor screen's camera preview runs; hands on to the listeners registered at the time. */
public class VideoPublisher implements IVideoPublisher {
    private static volatile int sStartError;
    private final List<PublishVideoParamsEventListener> mListeners = new CopyOnWriteArrayList<>();
    private final BehaviorSubject<Boolean> mResult = BehaviorSubject.create();
    private boolean mPublishing;

    /** Streams started from now on cannot publish and report this media error code (0: they publish). */
    public static void failStartsWith(int code) {
        sStartError = code;
    }

    /** Starts sending the stream: 0 when it publishes, else the error code; publishResult() tells the same. */
    @Override
    public int startPublish() {
        mPublishing = sStartError == 0;
        mResult.onNext(mPublishing);
        return sStartError;
    }

    @Override
    public void addPublishVideoParamsEventListener(PublishVideoParamsEventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removePublishVideoParamsEventListener(PublishVideoParamsEventListener listener) {
        mListeners.remove(listener);
    }

    /** Whether a started stream publishes; nothing before the start, and it never breaks off. */
    @Override
    public Observable<Boolean> publishResult() {
        return mResult;
    }

    @Override
    public void stopPublish() {
        mPublishing = false;
    }

    /** Whether the stream is published: from its start until the live stops it. */
    public boolean isPublishing() {
        return mPublishing;
    }

    /** The stream's publish parameters came with this round-trip time. */
    public void params(int rttMs) {
        for (PublishVideoParamsEventListener listener : mListeners) {
            listener.onPublishVideoParams(rttMs);
        }
    }
}

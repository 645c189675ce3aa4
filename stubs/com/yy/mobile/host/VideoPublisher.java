// Stand-in for the media layer's stream publisher: there is no stream, so the publish parameters are the ones the host hands it.
package com.yy.mobile.host;

import com.yy.mobile.pluginstartlive.media.publisher.IVideoPublisher;
import com.yy.mobile.pluginstartlive.media.publisher.PublishVideoParamsEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;

/** Set on {@code VideoPublishHolder} when the stream is ready; hands on to the listeners registered at the time. */
public class VideoPublisher implements IVideoPublisher {
    private final List<PublishVideoParamsEventListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mPublishing = true;

    @Override
    public void addPublishVideoParamsEventListener(PublishVideoParamsEventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removePublishVideoParamsEventListener(PublishVideoParamsEventListener listener) {
        mListeners.remove(listener);
    }

    /** There is no stream: it neither starts publishing nor breaks off. */
    @Override
    public Observable<Boolean> publishResult() {
        return Observable.never();
    }

    @Override
    public void stopPublish() {
        mPublishing = false;
    }

    /** Whether the stream is still published: until the live stops it. */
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

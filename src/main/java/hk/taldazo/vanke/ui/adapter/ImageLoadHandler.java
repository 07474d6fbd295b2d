/*
 * Delivers a deferred big-image load to a MessageAdapter. Both targets are held weakly so that a
 * queued message does not keep them alive, and a message that arrives after either is collected is
 * dropped.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import hk.taldazo.vanke.data.model.Message2;

import java.lang.ref.WeakReference;

final class ImageLoadHandler extends Handler {
	private final WeakReference<Context> contextRef;
	private final WeakReference<MessageAdapter> presenterRef;
	public ImageLoadHandler(Context context, MessageAdapter presenter) {
		contextRef = new WeakReference<Context>(context);
		presenterRef = new WeakReference<MessageAdapter>(presenter);
	}
	@Override
	public final void handleMessage(Message message) {
		Context context = contextRef.get();
		MessageAdapter presenter = presenterRef.get();
		if (context != null && presenter != null && message.what == 1) {
			// Expects obj to be a two-element array: the Message2 first, then the ImageView to
			// fill.
			Object[] obj = (Object[]) message.obj;
			presenter.loadBigImgs((Message2) obj[0], (ImageView) obj[1]);
		}
	}

}

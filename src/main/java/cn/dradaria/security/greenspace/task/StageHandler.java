/*
 * Counts MESSAGE_STATE messages from its stage's tasks. When the count reaches taskCount, it
 * resets the count to 0 and calls onFinish; other message codes are ignored.
 */
package cn.dradaria.security.greenspace.task;

import android.os.Handler;
import android.os.Message;

class StageHandler extends Handler {
	final Stage stage;

	StageHandler(Stage o) {
		this.stage = o;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case TaskThread.MESSAGE_STATE:
			stage.doneCount++;
			// With zero tasks, the first message already triggers onFinish.
			if (stage.doneCount >= stage.taskCount) {
				stage.doneCount = 0;

				stage.onFinish();
			}
			break;
		default:
			break;
		}
	}
}

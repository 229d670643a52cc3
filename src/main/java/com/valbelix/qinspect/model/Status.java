/*
 * Status pairs a code and a message fixed at construction. Its nested Value enum maps each numeric
 * status to a drawable resource and display text, and Value.Companion.getStatusValue turns a raw
 * number into the matching constant.
 */
package com.valbelix.qinspect.model;

import com.valbelix.qinspect.R;

public final class Status {
	private String code;
	private String message;

	/**
	 * Both setters are private, so the constructor is the only way to give code and message
	 * values, and other classes cannot change them afterwards.
	 */
	public Status(String code, String message) {
		setCode(code);
		setMessage(message);
	}

	private final void setCode(String code) {
		this.code = code;
	}

	private final void setMessage(String message) {
		this.message = message;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getMessage() {
		return this.message;
	}

	public enum Value {
		/**
		 * Numbers run from -1 through 8 and then 10, with no constant for 9; constants with
		 * drawable 0 and empty text have no icon or label to show.
		 */
		DELETED(-1, 0, ""),
		SCHEDULED(0, R.drawable.ic_play_back_start, "Start"),
		SUBMITTED(1, R.drawable.ic_action_file_cloud_done, "Submitted"),
		ABORTED(2, 0, ""),
		REVOKED(3, 0, ""),
		FAILED(4, R.drawable.ic_failed, "Failed"),
		DRAFT_UPLOADING(5, R.drawable.ic_action_file_cloud_upload, "Draft uploading..."),
		DRAFT_SUBMITTED(6, R.drawable.ic_action_file_cloud_done, "Draft submitted"),
		DRAFT_SAP(7, 0, ""),
		EXPIRED(8, R.drawable.result_pending, "Expired"),
		UPLOADING(10, R.drawable.ic_action_file_cloud_upload, "Uploading...");

		public static final Companion Companion = new Companion();
		private int value;

		private int drawableRes;
		private String statusText;

		private Value(int value, int drawableRes, String statusText) {
			this.statusText = "";
			this.value = value;
			this.drawableRes = drawableRes;
			this.statusText = statusText;
		}

		public final int getDrawableRes() {
			return this.drawableRes;
		}

		public final String getStatusText() {
			return this.statusText;
		}

		public final int getValue() {
			return this.value;
		}

		/**
		 * These setters change the single enum constant, which every user of it shares, so a
		 * change lasts for the rest of the process.
		 */
		public final void setDrawableRes$app_norlankaRelease(int drawableRes) {
			this.drawableRes = drawableRes;
		}

		public final void setStatusText$app_norlankaRelease(String statusText) {
			this.statusText = statusText;
		}

		public final void setValue$app_norlankaRelease(int value) {
			this.value = value;
		}

		public static final class Companion {
			private Companion() {
			}

			// Unknown status codes fall back to SCHEDULED.
			public final Value getStatusValue(int i) {
				// The checks run in order and the test against 10 comes last, so getStatusValue(9)
				// reaches SCHEDULED while getStatusValue(10) yields UPLOADING.
				Value value;
				if (i == -1) {
					value = Value.DELETED;
				} else if (i == 0) {
					value = Value.SCHEDULED;
				} else if (i == 1) {
					value = Value.SUBMITTED;
				} else if (i == 2) {
					value = Value.ABORTED;
				} else if (i == 3) {
					value = Value.REVOKED;
				} else if (i == 4) {
					value = Value.FAILED;
				} else if (i == 5) {
					value = Value.DRAFT_UPLOADING;
				} else if (i == 6) {
					value = Value.DRAFT_SUBMITTED;
				} else if (i == 7) {
					value = Value.DRAFT_SAP;
				} else if (i == 8) {
					value = Value.EXPIRED;
				} else if (i != 10) {
					value = Value.SCHEDULED;
				} else {
					value = Value.UPLOADING;
				}
				return value;
			}
		}
	}
}

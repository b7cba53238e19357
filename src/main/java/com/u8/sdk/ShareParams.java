/*
 * Holds one share's fields. The object fields start null, the flag false and the icon 0, and each
 * has a setter. imgUrl is the only field with a getter; EyouUserPlugin reads it to share an image.
 */
package com.u8.sdk;

/**
 * What the game shares, as the engine bridges read it from the share JSON.
 */
public class ShareParams {
	private String comment;
	private String content;
	private boolean dialogMode;
	/**
	 * Null until setImgUrl runs, and EyouUserPlugin.share passes it on as it stands.
	 */
	private String imgUrl;
	private int notifyIcon;
	private String notifyIconText;
	private String sourceName;
	private String sourceUrl;
	private String title;
	private String titleUrl;
	private String url;
	private String thumbImage;
	private String thumbSize;
	private String mediaType;
	private String videoPath;

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDialogMode(boolean dialogMode) {
		this.dialogMode = dialogMode;
	}

	/**
	 * EyouUserPlugin.share hands this to EyouSDK.shareImage.
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setNotifyIcon(int notifyIcon) {
		this.notifyIcon = notifyIcon;
	}

	public void setNotifyIconText(String notifyIconText) {
		this.notifyIconText = notifyIconText;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setThumbImage(String thumbImage) {
		this.thumbImage = thumbImage;
	}

	public void setThumbSize(String thumbSize) {
		this.thumbSize = thumbSize;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}
}

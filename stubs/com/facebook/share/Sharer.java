package com.facebook.share;

/**
 * Part of a stand-in for the Facebook SDK (a sharing service, not rebuilt): the result of a share.
 */
public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}

// Stand-in for the Aliyun player SDK's ErrorCode (not served by any registry): the codes callers compare against.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The STS credentials of a vid source have expired; callers fetch new ones and prepare again. */
    ERROR_SERVER_POP_TOKEN_EXPIRED,
    /** The stand-in's own code: the source is empty, missing on this machine or cannot be reached. */
    ERROR_SOURCE_UNAVAILABLE
}

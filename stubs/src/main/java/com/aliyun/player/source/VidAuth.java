// Stand-in for the Aliyun player SDK's VidAuth (not served by any registry): only named as a return type, never filled.
package com.aliyun.player.source;

public class VidAuth {
}

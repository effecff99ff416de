package com.valvator.backend;

/**
 * One part of the backend stand-in: registers its endpoints with Backend.post. Its seed, if it has
 * one, is resources/seed/&lt;ClassName&gt;.json, loaded into the shared store before it registers.
 */
public interface Api {
    void register(Backend backend);
}

package com.valvator.publish.model;

/**
 * Event posted through the Dispatcher while an animation effect is held down.
 */
public class LongClickAnimationFilter {
}

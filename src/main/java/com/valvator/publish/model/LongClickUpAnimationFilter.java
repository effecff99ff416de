package com.valvator.publish.model;

/**
 * Event posted through the Dispatcher when a held animation effect is let go.
 */
public class LongClickUpAnimationFilter {
}

package com.bririra.tooltippinner;

/**
 * Pending action, set by input handlers and reset to NONE after one tooltip render.
 */
public enum InputType {

    //Pin tooltip to current position
    PIN,

    //Grab/drop existing tooltip to current position
    GRAB_DROP,

    //Unpin a single tooltip
    UNPIN,

    //Remove all tooltips
    UNPIN_ALL,

    //Inactive
    NONE
}

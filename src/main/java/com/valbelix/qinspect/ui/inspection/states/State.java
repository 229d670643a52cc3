package com.valbelix.qinspect.ui.inspection.states;

/*
 * Audit upload states
 * */

public enum State {
  /**
   * Declaration order sets ordinal values; reordering changes ordinal() and compareTo() results.
   */
  STARTED,
  IMAGE_UPLOAD,
  REPORT_UPLOAD,
  FINISHED
}

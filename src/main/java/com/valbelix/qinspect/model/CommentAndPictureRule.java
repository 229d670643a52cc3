/*
 * Holds three string settings for comments and pictures, stored and returned unchanged by plain
 * getters and setters.
 */
package com.valbelix.qinspect.model;

public final class CommentAndPictureRule {
  /**
   * Each of the three values is a nullable string with no default, and the setters put no limit on
   * which of them may be set together.
   */
  private String disable;
  private String mandatory;
  private String optional;

  public final String getDisable() {
    return this.disable;
  }

  public final String getMandatory() {
    return this.mandatory;
  }

  public final String getOptional() {
    return this.optional;
  }

  public final void setDisable(String disable) {
    this.disable = disable;
  }

  public final void setMandatory(String mandatory) {
    this.mandatory = mandatory;
  }

  public final void setOptional(String optional) {
    this.optional = optional;
  }
}

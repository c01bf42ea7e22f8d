/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.talvidex.user.net.model;

public class QuestionInfo {
}

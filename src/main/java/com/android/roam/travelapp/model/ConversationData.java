/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.android.roam.travelapp.model;

public class ConversationData {
}

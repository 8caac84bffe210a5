/*
 * Empty class with no fields or methods.
 */
package app.smart.street;

public class DataBindingTriggerClass {}

/*
 * Data binding id table; _all, id 0, stands for every bindable property.
 */
package app.smart.street;

public class BR {
  public static final int _all = 0;

}

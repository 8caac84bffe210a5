/*
 * Stand-in for the dialog library's CustomDialog, which no registry here serves. MainActivity only
 * declares a field of this type.
 */
package app.kongzue.dialog.v2;

public class CustomDialog {
}

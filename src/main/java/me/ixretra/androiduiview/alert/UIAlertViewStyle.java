/*
 * Holds two distinct integer constants for question and tip styles.
 */
package me.ixretra.androiduiview.alert;

public class UIAlertViewStyle {
	public static final int Question_Style = 0X01;
	public static final int Tip_Style = 0X02;
}

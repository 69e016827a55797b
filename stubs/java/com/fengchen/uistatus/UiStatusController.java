/* Stand-in for the UiStatus library: the project only declares a field of this type. */
package com.fengchen.uistatus;

public class UiStatusController {
}

// Stands in for Umeng's UpdateResponse (not served): there is never an update to describe.
package com.umeng.update;

public class UpdateResponse {
}

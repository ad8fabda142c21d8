/*
 * Class with no fields or methods.
 */
package com.quarivia.yht.util;

public class UpdateManager {
}

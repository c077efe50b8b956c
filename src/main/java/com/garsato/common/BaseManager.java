/*
 * Empty base class with no members or behaviour of its own.
 */
package com.garsato.common;

public class BaseManager {
}

/*
 * Empty class that declares no fields, methods or constructors.
 */
package com.quatetix.source.authority.bean;

public class PersonAuthAddBean {
}

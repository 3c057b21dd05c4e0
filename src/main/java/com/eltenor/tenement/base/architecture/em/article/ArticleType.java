/*
 * Declares two constants, Release and Check, with no data or behaviour.
 */
package com.eltenor.tenement.base.architecture.em.article;

public enum ArticleType {
    Release,
    Check
}

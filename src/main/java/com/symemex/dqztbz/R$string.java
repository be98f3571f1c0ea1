package com.symemex.dqztbz;

/**
 * Empty final class that declares no members and cannot be subclassed.
 */
public final class R$string {}

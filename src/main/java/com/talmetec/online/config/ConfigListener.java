package com.talmetec.online.config;

/**
 * The online-config listener ConfigKeys holds a reference to; nothing implements it.
 */
interface ConfigListener {
}

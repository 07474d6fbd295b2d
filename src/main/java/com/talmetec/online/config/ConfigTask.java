package com.talmetec.online.config;

/**
 * The online-config task ConfigKeys holds a reference to; nothing creates or runs one.
 */
final class ConfigTask {
}

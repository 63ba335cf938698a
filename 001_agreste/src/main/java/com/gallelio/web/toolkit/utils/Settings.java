package com.gallelio.web.toolkit.utils;

import java.util.Properties;

/** Configurações da aplicação. */
public class Settings extends Properties {
}

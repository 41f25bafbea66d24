package com.obdaza.data.model.settings;

public class Settings {
}

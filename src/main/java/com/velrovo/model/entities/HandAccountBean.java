package com.velrovo.model.entities;

import java.io.Serializable;

public class HandAccountBean implements Serializable {
}

package com.zenvavex.bd.entity

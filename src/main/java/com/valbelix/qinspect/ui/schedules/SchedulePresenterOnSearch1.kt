package com.valbelix.qinspect.ui.schedules
